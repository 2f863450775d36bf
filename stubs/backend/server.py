"""Stand-in for the club's backend (the app's Retrofit services in data/api), on 127.0.0.1.

Usage: python3 server.py [port]  (or env PORT; default 8080). Prints "READY <base url>" when up.
Answers from the JSON files in data/ ("$BASE" there becomes this server's address; GET
/json/snapshot reads data/snapshot/{entity}-{id}-{variant}) and keeps what the app sends (devices,
push tags, profiles, tokens) in memory. SMS codes are printed, not sent: "SMS <phone> <code>".
Test-only paths: POST /stub/configs/{name} sets the top-level keys of its body in that config;
POST /stub/expire {"token", "renew"} makes a token stale (a 403 then carries New-JWT-Token if
renew, else none); GET /stub/devices lists the devices.
"""
import json
import os
import random
import secrets
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data')
BASE = ''
configs, devices, users, tokens, stale, codes = {}, {}, {}, {}, {}, {}


def load(name):
    with open(os.path.join(DATA, name), encoding='utf-8') as f:
        return json.loads(f.read().replace('$BASE', BASE))


def public(user):
    return {k: v for k, v in user.items() if k != 'password'}


def login(phone):
    token = secrets.token_hex(16)
    tokens[token] = phone
    return {'status': 'finish' if users[phone].get('nickname') else 'step_nickname', 'token': token,
            'updateDevice': True}


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body=None, headers=()):
        data = b'' if body is None else json.dumps(body, ensure_ascii=False).encode()
        self.send_response(code)
        for k, v in headers:
            self.send_header(k, v)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def error(self, code, message):
        self.send(code, {'error': message, 'message': message})

    def body(self):
        n = int(self.headers.get('Content-Length') or 0)
        return json.loads(self.rfile.read(n) or b'null') if n else None

    def user(self):
        """The caller's phone, or None after answering 403 (with a new token if the old one is stale)."""
        token = self.headers.get('Authorization', '')
        if token in tokens:
            return tokens[token]
        if token in stale:
            self.send(403, {'error': 'expired', 'message': 'Token expired'}, [('New-JWT-Token', stale[token])])
        else:
            self.error(403, 'Not authorized')
        return None

    def device(self):
        return devices.setdefault(self.headers.get('Device-ID', ''), {'tags': {}})

    def do_GET(self):
        self.route('GET')

    def do_POST(self):
        self.route('POST')

    def route(self, method):
        url = urlparse(self.path)
        path, q = url.path.rstrip('/') or '/', {k: v[0] for k, v in parse_qs(url.query).items()}
        try:
            handler = ROUTES.get((method, path)) or ROUTES.get((method, '%s#%s' % (path, q.get('entity'))))
            if handler:
                return handler(self, q)
            if path.startswith('/configs/') and method == 'GET':
                name = path[len('/configs/'):]
                if name not in configs:
                    if not os.path.isfile(os.path.join(DATA, 'configs', name + '.json')):
                        return self.error(404, 'No config ' + name)
                    configs[name] = load('configs/%s.json' % name)
                return self.send(200, configs[name])
            if path.startswith('/stub/configs/') and method == 'POST':
                name = path[len('/stub/configs/'):]
                configs.setdefault(name, load('configs/%s.json' % name)).update(self.body())
                return self.send(200, configs[name])
            if path == '/json/snapshot' and method == 'GET':
                name = 'snapshot/%s-%s-%s' % (q.get('entity'), q.get('id'), q.get('variant'))
                if os.path.isfile(os.path.join(DATA, name)):
                    return self.send(200, load(name))
            self.error(404, 'Not found')
        except (ValueError, KeyError, TypeError, AttributeError) as e:
            self.error(400, 'Bad request: %r' % e)

    def update_device(self, q):
        b = self.body() or {}
        self.device().update(b)
        print('DEVICE %s %s' % (self.headers.get('Device-ID'), json.dumps(b)), flush=True)
        self.send(200)

    def get_tags(self, q):
        tags = self.device()['tags']
        self.send(200, [dict(t, isActive=tags.get(t['title'], t['isActive'])) for t in load('tags.json')])

    def set_tags(self, q):
        for k, v in self.body().items():
            self.device()['tags'][k] = str(v).lower() in ('1', 'true')
        self.send(200)

    def login_v2(self, q):
        phone = self.body()['phone']
        if phone in users and users[phone].get('password'):
            return self.send(200, {'status': 'step_password_enter'})
        codes[phone] = '%04d' % random.randrange(10000)
        print('SMS %s %s' % (phone, codes[phone]), flush=True)
        self.send(200, {'status': 'step_verify_phone'})

    def auth_sms(self, q):
        b = self.body()
        phone = b['phone']
        if not b.get('code') or codes.get(phone) != b.get('code'):
            return self.error(400, 'Wrong code')
        del codes[phone]
        users.setdefault(phone, {'id': len(users) + 1, 'phone': phone, 'active': True, 'hasPassword': False})
        self.send(200, login(phone))

    def auth_password(self, q):
        b = self.body()
        user = users.get(b['phone'])
        if not user or not user.get('password') or user['password'] != b.get('password'):
            return self.error(400, 'Wrong phone or password')
        self.send(200, login(b['phone']))

    def me(self, q):
        phone = self.user()
        if phone:
            self.send(200, public(users[phone]))

    def update_finch_user(self, q):
        phone = self.user()
        if phone:
            b = self.body()
            for src, dst in (('nickname', 'nickname'), ('unconfirmedMail', 'unconfirmedMail'),
                             ('photo', 'photoNew'), ('address', 'deliveryAddress')):
                if b.get(src) is not None:
                    users[phone][dst] = b[src]
            self.send(200, {'status': 'finish'})

    def update_user(self, q):
        phone = self.user()
        if phone:
            users[phone].update({k: v for k, v in self.body().items() if k not in ('id', 'phone')})
            self.send(200)

    def logout(self, q):
        phone = self.user()
        if phone:
            del tokens[self.headers['Authorization']]
            self.send(200, {'status': 'step_phone'})

    def expire(self, q):
        b = self.body()
        phone = tokens.pop(b['token'])
        if b.get('renew'):
            stale[b['token']] = new = secrets.token_hex(16)
            tokens[new] = phone
        self.send(200, {'token': stale.get(b['token'])})

    def list_devices(self, q):
        self.send(200, devices)

    # --- B: login and account ---

    # --- C: feed, news, content, club ---

    # --- D, E: match centre and video ---

    # --- F: tickets ---

    # --- G: store ---
    # The catalogue, cities and delivery tariff are in data/store/catalogue.json, the showcase in
    # data/snapshot. Payment is a stand-in: /market/payment only says whether an order is paid; an
    # order stays NOT_PAYED until a test's own POST /stub/store/pay {"orderId"}. Test-only too:
    # POST /stub/store/order {"phone", ...the app's order} makes an order for that user.

    store_orders = []  # the orders made, kept while the server runs
    store_data = {}  # the catalogue, loaded once; its stock changes as orders take it

    @staticmethod
    def catalogue():
        c = Handler.store_data
        if not c:
            c.update(load('store/catalogue.json'))
            for s in c.pop('series'):  # numbered products made from one line of data
                for i in range(1, s['count'] + 1):
                    c['products'].append(dict(s, id=s['categoryId'] * 1000 + i, title=s['title'] % i,
                                              sizes=[dict(z) for z in s['sizes']], gallery=[]))
            c['all_categories'] = {}
            for cat in c['categories']:
                c['all_categories'][cat['id']] = cat
                for sub in cat.get('subCategories') or []:
                    c['all_categories'][sub['id']] = dict(sub, parentId=cat['id'])
        return c

    @staticmethod
    def product_json(p):
        cat = Handler.catalogue()['all_categories'][p['categoryId']]
        return dict({k: v for k, v in p.items() if k != 'categoryId'},
                    category={'id': cat['id'], 'title': cat['title'], 'customDesign': cat.get('customDesign', False)})

    @staticmethod
    def store_match(cat, title, sizes, colors, lo, hi):
        """The products of a category (and its sub-categories) that pass every given condition."""
        all_cats = Handler.catalogue()['all_categories']
        for p in Handler.catalogue()['products']:
            if cat not in (None, '', 'None') and str(p['categoryId']) != str(cat) and \
                    str(all_cats[p['categoryId']].get('parentId')) != str(cat):
                continue
            if title and title.lower() not in p['title'].lower():
                continue
            if sizes and not any(s['title'] in sizes for s in p['sizes']):
                continue
            if colors and p['color']['localizedName'] not in colors:
                continue
            if lo not in (None, '') and p['price'] < int(lo) or hi not in (None, '') and p['price'] > int(hi):
                continue
            yield p

    @staticmethod
    def stock(line):
        """The product and the size that a cart line names."""
        p = [p for p in Handler.catalogue()['products'] if p['id'] == line['id']][0]
        title = (line.get('size') or {}).get('title') or line.get('sizeTitle')
        return p, [s for s in p['sizes'] if s['title'] == title][0]

    @staticmethod
    def stock_error(lines):
        """None, or the SoftCheckError of the lines that ask more than the stock has."""
        short = []
        for line in lines:
            p, size = Handler.stock(line)
            if line.get('count', 1) > size['remain']:
                short.append({'id': p['id'], 'title': p['title'], 'price': p['price'], 'count': line.get('count', 1),
                              'size': {'title': size['title'], 'remain': size['remain']},
                              'error': {'status': 'NOT_ENOUGH_PRODUCT', 'message': '%s (%s): %d left' % (
                                  p['title'], size['title'], size['remain'])}})
        return {'errorProducts': short, 'message': 'Not enough in stock', 'errorCode': 'NOT_ENOUGH_PRODUCT'} \
            if short else None

    @staticmethod
    def store_card(phone, number):
        return next((c for c in users[phone].get('cards') or [] if number and c.get('number') == number), None)

    @staticmethod
    def delivery_price(address, weight, goods):
        """Base price, plus per kilogram, plus outside the home region; free from a sum."""
        d = Handler.catalogue()['delivery']
        if goods >= d['freeFrom']:
            return 0
        far = (address or {}).get('region') not in (None, d['homeRegion'])
        return int(d['base'] + d['perKg'] * -(-weight // 1) + (d['otherRegion'] if far else 0))


    def store_snapshot(self, q):
        """Product and ProductCategory snapshots, from the catalogue (store/catalogue.json)."""
        c = self.catalogue()
        if q.get('entity') == 'Product':
            found = [p for p in c['products'] if str(p['id']) == q.get('id')]
            return self.send(200, self.product_json(found[0])) if found else self.error(404, 'No product')
        found = [cat for cat in c['all_categories'].values() if str(cat['id']) == q.get('id')]
        if not found:
            return self.error(404, 'No category')
        self.send(200, dict(found[0], subCategories=found[0].get('subCategories') or []))

    def store_products(self, q):
        """A page of the products matching category, title, sizes, colours and price; count a page."""
        count, page = int(q.get('count', 50)), int(q.get('page', 0))
        found = [p for p in self.store_match(q.get('categoryId'), q.get('title'),
                                        q['sizes'].split(':') if q.get('sizes') else None,
                                        q['colors'].split(':') if q.get('colors') else None,
                                        q.get('priceFrom'), q.get('priceTo'))]
        chunk = found[page * count:(page + 1) * count]
        self.send(200, {'list': [self.product_json(p) for p in chunk], 'last': (page + 1) * count >= len(found)})

    def store_fields(self, q):
        """The filters of a category: colours and sizes left by the others' choice, the price range."""
        b = self.body()
        cat, sizes, colors = b.get('categoryId'), b.get('sizes'), b.get('selectedColors')
        lo, hi = b.get('minPrice'), b.get('maxPrice')
        by_price = self.store_match(cat, None, sizes, colors, None, None)
        by_colour = self.store_match(cat, None, sizes, None, lo, hi)
        by_size = self.store_match(cat, None, None, colors, lo, hi)
        colours = {p['color']['localizedName']: p['color'] for p in by_colour}
        size_titles = []
        for p in by_size:
            size_titles += [s['title'] for s in p['sizes'] if s['title'] not in size_titles]
        prices = [p['price'] for p in by_price]
        self.send(200, {'catID': int(cat) if cat and cat.isdigit() else None,
                        'colors': list(colours.values()), 'sizes': [{'title': t} for t in size_titles],
                        'minPrice': min(prices) if prices else None, 'maxPrice': max(prices) if prices else None})

    def store_cities(self, q):
        if self.user():
            title = q.get('title', '').lower()
            self.send(200, {'addresses': [a for a in self.catalogue()['cities'] if a['city'].lower().startswith(title)]})

    def store_order_check(self, q):
        """Stock and prices of the cart; a card's bonus limit. Out of stock: 400 with the remains."""
        phone = self.user()
        if not phone:
            return
        b = self.body()
        error = self.stock_error(b.get('products') or [])
        if error:
            return self.send(400, error)
        total = sum(self.stock(p)[0]['price'] * p.get('count', 1) for p in b['products'])
        card = self.store_card(phone, b.get('cardNumber'))
        limit = min(int(card['activeBalance']), total // 2) if card else 0
        self.send(200, dict(b, maxDiscount=min(b.get('maxDiscount') or limit, limit) if card else None,
                            totalMaxDiscountForCard=limit if card else None, chargedBonus=0, message=None))

    def store_delivery(self, q):
        if self.user():
            b = self.body()
            self.send(200, {'deliveryPrice': self.delivery_price(b.get('deliveryAddress') or {}, b.get('totalWeight') or 0,
                                                            b.get('sum') or 0)})

    def store_order_create(self, q, phone=None, b=None):
        """Checks stock again, takes it, keeps the order unpaid (NOT_PAYED) and gives the payment page."""
        phone = phone or self.user()
        if not phone:
            return
        b = b or self.body()
        error = self.stock_error(b.get('products') or [])
        if error:
            return self.send(400, error)
        lines = []
        for p in b['products']:
            product, size = self.stock(p)
            size['remain'] -= p['count']
            lines.append({'id': product['id'], 'title': product['title'], 'price': product['price'],
                          'count': p['count'], 'sizeTitle': size['title'], 'colorTitle': product['color']['localizedName'],
                          'gallery': product.get('gallery') or []})
        goods = sum(l['price'] * l['count'] for l in lines)
        discount = 0
        if b.get('cardNumber'):
            card = self.store_card(phone, b['cardNumber'])
            if not card:
                return self.error(400, 'Unknown card')
            discount = min(int(b.get('discount') or 0), int(card['activeBalance']), goods // 2)
            card['activeBalance'] -= discount
        address = b.get('deliveryAddress') if b.get('deliveryRequired', True) else None
        delivery = self.delivery_price(address, sum(self.stock(p)[0].get('weight', 0) * p['count'] for p in b['products']),
                                  goods) if address else 0
        now = int(__import__('time').time() * 1000)
        order = {'id': 5000 + len(self.store_orders) + 1, 'userId': users[phone]['id'], 'phone': phone,
                 'status': 'NOT_PAYED', 'createDate': now, 'editDate': now, 'products': lines,
                 'amount': goods - discount, 'paidByBonus': discount, 'deliverySum': delivery,
                 'deliveryRequired': address is not None, 'deliveryType': 'COURIER' if address else 'PICKUP',
                 'deliveryAddress': address, 'mail': b.get('mail'), 'paymentType': b.get('paymentType')}
        self.store_orders.append(order)
        self.send(200, {'id': order['id'], 'formUrl': '%s/market/payment?orderId=%d' % (BASE, order['id'])})

    def store_all_orders(self, q):
        phone = self.user()
        if phone:
            mine = [{k: v for k, v in o.items() if k != 'phone'} for o in self.store_orders if o['phone'] == phone]
            self.send(200, {'orders': sorted(mine, key=lambda o: -o['id'])})

    def store_payment_page(self, q):
        """Stand-in for the bank's payment form: says whether the order is paid; pays nothing."""
        order = [o for o in self.store_orders if str(o['id']) == q.get('orderId')]
        text = 'Payment stand-in: order %s is %s' % (q.get('orderId'), order[0]['status'] if order else 'unknown')
        data = ('<html><body><p>%s</p></body></html>' % text).encode()
        self.send_response(200 if order else 404)
        self.send_header('Content-Type', 'text/html; charset=utf-8')
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def store_stub_order(self, q):
        """Test-only: an order made by a user's phone ("phone" in the body) as the app makes it."""
        b = self.body()
        self.store_order_create(q, b.pop('phone'), b)

    def store_stub_pay(self, q):
        """Test-only: marks an order paid, as the bank would; answers the address the form goes on to."""
        wanted = self.body()['orderId']
        order = [o for o in self.store_orders if o['id'] == wanted][0]
        order['status'], order['editDate'] = 'PAID', int(__import__('time').time() * 1000)
        self.send(200, {'returnUrl': '%s/market/payment/success?orderId=%d' % (BASE, order['id'])})

    # --- H: food ---

    # --- I, J, K: profile, cards, settings, web ---


ROUTES = {
    ('POST', '/api/device/update'): Handler.update_device,
    ('GET', '/api/push/getTags'): Handler.get_tags,
    ('POST', '/api/push/setTags'): Handler.set_tags,
    ('POST', '/api/user/login_v2'): Handler.login_v2,
    ('POST', '/api/user/authSms'): Handler.auth_sms,
    ('POST', '/api/user/authPassword'): Handler.auth_password,
    ('GET', '/api/user/me'): Handler.me,
    ('POST', '/api/user/updateFinchUser'): Handler.update_finch_user,
    ('POST', '/api/user/update'): Handler.update_user,
    ('GET', '/api/user/logout'): Handler.logout,
    ('POST', '/stub/expire'): Handler.expire,
    ('GET', '/stub/devices'): Handler.list_devices,

    # B: login and account

    # C: feed, news, content, club

    # D, E: match centre and video

    # F: tickets

    # G: store
    ('GET', '/json/snapshot#Product'): Handler.store_snapshot,
    ('GET', '/json/snapshot#ProductCategory'): Handler.store_snapshot,
    ('GET', '/json/query/products'): Handler.store_products,
    ('POST', '/market/categories/fields'): Handler.store_fields,
    ('GET', '/market/cities'): Handler.store_cities,
    ('POST', '/market/order/check'): Handler.store_order_check,
    ('POST', '/market/delivery/calculate'): Handler.store_delivery,
    ('POST', '/market/order/create'): Handler.store_order_create,
    ('GET', '/market/allOrders'): Handler.store_all_orders,
    ('GET', '/market/payment'): Handler.store_payment_page,
    ('POST', '/stub/store/order'): Handler.store_stub_order,
    ('POST', '/stub/store/pay'): Handler.store_stub_pay,

    # H: food

    # I, J, K: profile, cards, settings, web
}

if __name__ == '__main__':
    port = int(sys.argv[1] if len(sys.argv) > 1 else os.environ.get('PORT', 8080))
    server = ThreadingHTTPServer(('127.0.0.1', port), Handler)
    BASE = 'http://127.0.0.1:%d' % server.server_address[1]
    users.update(load('users.json'))
    print('READY %s/' % BASE, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
